package app.json

/**
 * The app's name for kotlinx.serialization's Json format (the real library class).
 */
typealias JsonFormat = kotlinx.serialization.json.Json
