package app.backup;

/** How much of the stored categories a category query loads. */
public enum LoadScope {
    /** Every category, hidden ones included. */
    ALL
}
