/*
 * Adds PermissionsRequired, for which MainActivity offers the app's settings screen.
 */
package app.details

import app.ui.UiState

/**
 * Details screen states beyond the shared screen states.
 */
sealed interface DetailsState : UiState {
    data object PermissionsRequired : DetailsState
}
