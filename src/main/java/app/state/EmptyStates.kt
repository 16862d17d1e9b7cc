package app.state

/**
 * Creates an [EmptyState] that represents a UI loading state
 *
 * @param message the optional message of the state
 */
fun loading(message: String? = null): EmptyState =
    message
        ?.let(EmptyState.Loading::LoadingMessage)
        ?: EmptyState.Loading.Default

/**
 * Creates an [EmptyState] that represents a UI failure state
 *
 * @param message the optional message of the state
 */
fun failure(message: String? = null): EmptyState =
    message
        ?.let(EmptyState.Failure::FailureMessage)
        ?: EmptyState.Failure.Default

/**
 * Creates an [EmptyState] that represents a UI empty state
 *
 * @param message the optional message of the state
 */
fun empty(message: String? = null): EmptyState =
    message
        ?.let(EmptyState.Empty::EmptyMessage)
        ?: EmptyState.Empty.Default

/**
 * Creates an [EmptyState] that represents a UI state with content to display
 */
fun hasContent(): EmptyState = EmptyState.HasContent
