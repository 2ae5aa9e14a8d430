/*
 * Runs the subclass's suspend loadData on viewModelScope with Dispatchers.IO and exposes a
 * read-only refreshing flag. The flag is raised before loading and cleared after it only when
 * showLoading is false.
 */
package app.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class BaseRefreshingViewModel<T> :ViewModel(){

    private val isRefreshing = MutableStateFlow(false)
    val refreshingState = isRefreshing.asStateFlow()

    abstract suspend fun loadData()

    /**
     * Returns the launched Job so callers can join or cancel the load.
     */
    fun refreshData(showLoading: Boolean): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if(!showLoading){
                isRefreshing.emit(true)
            }
            loadData()
            if(!showLoading){
                isRefreshing.emit(false)

            }
        }
    }

}
