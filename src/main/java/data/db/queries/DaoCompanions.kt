package data.db.queries

/** The DAO implementations' companions; no DAO needs type converters. */
class BlockedSubjectDaoCompanion

class CacheDaoCompanion

class FavoriteDaoCompanion

class SearchDaoCompanion

class WatchHistoryDaoCompanion
