package app.ui

/** Marker for a screen's actions and effects. */
interface UiEvent
