package app.config

import com.google.android.material.snackbar.Snackbar

/** Follows the accessibility help snackbar; Snackbar.Callback's defaults keep nothing to do. */
class HelpSnackbarCallback : Snackbar.Callback()
