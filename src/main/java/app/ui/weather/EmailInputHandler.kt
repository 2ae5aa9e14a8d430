package app.ui.weather

import diagnostics.ui.LogScreenViewModel

/**
 * Bound to this viewModel instance; every text change goes to its emailState.
 */
internal fun emailInputHandler(viewModel: LogScreenViewModel): (String) -> Unit = { viewModel.emailState.value = it }
