package d3;

/** A datatransport component provider under its shortened name, read through get(). */
public interface t_2 extends javax.inject.Provider<Object> {
}
