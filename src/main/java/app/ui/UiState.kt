package app.ui

/** Marker for a screen's state. */
interface UiState
