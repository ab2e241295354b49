/*
 * Passes a RunFunction, built from the loading and error states and 4, to the holder's runner.
 */
package app.files

import app.runner.RunFunction
import app.socket.SocketHolder
import app.state.ValueState

suspend fun runRequest(dataSource: SocketHolder, loadingState: ValueState<Any?>, errorState: ValueState<Any?>) {
    dataSource.runner.run(RunFunction(loadingState, 4, errorState))
}
