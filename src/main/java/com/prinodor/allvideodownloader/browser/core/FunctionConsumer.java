package com.prinodor.allvideodownloader.browser.core;

import com.prinodor.allvideodownloader.browser.view.LightningView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so each item passed to accept goes
 * straight to that function. The kind code picks a switch branch, but both branches invoke the
 * function with the same item.
 */
public final class FunctionConsumer implements Consumer {
  public final int kind;
  public final Function1 function;

  public FunctionConsumer(Function1 func, int kind) {
    this.kind = kind;
    this.function = func;
  }

  @Override
  public void accept(Object t) {
    Function1 function = this.function;
    switch(this.kind) {
      case 0: {
        function.invoke(t);
        return;
      }
      default: {
        int value = LightningView.sharedValue;
        function.invoke(t);
        return;
      }
    }
  }
}
