/*
 * Runs the block in the owner's lifecycleScope, starting it each time the lifecycle reaches
 * minActiveState (STARTED by default) and cancelling it when the lifecycle drops below that state.
 */
package me.ads.akads.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.launchAndRepeatWithViewLifecycle(
  minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
  block: suspend CoroutineScope.() -> Unit
) {
  this.lifecycleScope.launch {
    this@launchAndRepeatWithViewLifecycle.lifecycle.repeatOnLifecycle(minActiveState) {
      block()
    }
  }
}
