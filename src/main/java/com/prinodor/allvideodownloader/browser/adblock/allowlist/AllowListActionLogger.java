/*
 * Action that logs an allow-list database change through the model's logger when run.
 */
package com.prinodor.allvideodownloader.browser.adblock.allowlist;

import io.reactivex.functions.Action;

public final class AllowListActionLogger implements Action {
  public final int actionId;

  public final SessionAllowListModel model;

  public AllowListActionLogger(SessionAllowListModel model, int actionId) {
    this.actionId = actionId;
    this.model = model;
  }

    @Override
  public final void run() {
    // Id 0 logs an addition; every other id, negatives included, logs a removal.
    switch (actionId) {
      case 0:  {
        model.logger.log("SessionAllowListModel", "whitelist item added to database");
        break;
      }
      default: {
        model.logger.log("SessionAllowListModel", "whitelist item removed from database");
        break;
      }
    }
  }
}
