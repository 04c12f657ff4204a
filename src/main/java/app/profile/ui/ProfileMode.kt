package app.profile.ui

/** What the display profile editor is working on. */
enum class ProfileMode {
    /** A profile the editor has just added to the stored list. */
    NEW_PROFILE,

    /** A stored profile: its values are applied to the screen as they change. */
    EDIT_PROFILE,

    /** No stored profile: the values go straight to the screen's current settings. */
    DIRECT_PROFILE,
}
