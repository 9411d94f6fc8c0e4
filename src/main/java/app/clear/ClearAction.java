/*
 * The type code decides both the cast and the work. 0, 1 and 5 wipe the download, history and
 * bookmark tables. 2 re-applies a cookie preference for an incognito activity. 3 empties an
 * in-memory host set. 4 deletes the cached history page file. Any other value treats target as a
 * CompletableFromAction. Everything runs on the calling thread, and exceptions from the database
 * calls reach the caller.
 */
package app.clear;

import android.database.sqlite.SQLiteDatabase;
import android.webkit.CookieManager;

import com.prinodor.allvideodownloader.browser.Capabilities;
import com.prinodor.allvideodownloader.browser.CapabilitiesKt;
import com.prinodor.allvideodownloader.browser.IncognitoActivity;
import com.prinodor.allvideodownloader.browser.core.activity.ThemableBrowserActivity;
import com.prinodor.allvideodownloader.browser.database.adblock.InMemoryHostsRepository;
import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkDatabase;
import com.prinodor.allvideodownloader.browser.database.downloads.DownloadsDatabase;
import com.prinodor.allvideodownloader.browser.database.history.HistoryDatabase;
import com.prinodor.allvideodownloader.browser.html.history.HistoryPageFactory;
import com.prinodor.allvideodownloader.browser.preference.UserPreferences;

import io.reactivex.functions.Action;
import io.reactivex.internal.operators.completable.CompletableFromAction;

import java.io.File;

import kotlin.collections.EmptySet;

/* Runs one of several clean-up actions on the target, chosen by type. */
public final class ClearAction implements Action {

    public final int type;
    public final Object target;

    /**
     * Nothing is checked here, so a target of the wrong class only fails later, at the cast in
     * run().
     */
    public ClearAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DownloadsDatabase downloadsDatabase = (DownloadsDatabase) this.target;
                SQLiteDatabase db3 = downloadsDatabase.getDatabase();
                // A null where-clause deletes every row, and close() then releases this handle
                // after the single statement.
                db3.delete("download", null, null);
                db3.close();
                return;
            case 1:
                HistoryDatabase historyDatabase = (HistoryDatabase) this.target;
                SQLiteDatabase db2 = historyDatabase.getDatabase();
                db2.delete("history", null, null);
                db2.close();
                return;
            case 2:
                CookieManager cookieManager = CookieManager.getInstance();
                // With full incognito support, the cookie setting follows the regular cookie
                // preference. Without it, the separate incognito cookie preference, read through
                // its property delegate, decides.
                boolean fullIncognito = CapabilitiesKt.isSupported(Capabilities.FULL_INCOGNITO);
                ThemableBrowserActivity activity = (IncognitoActivity) this.target;
                if (fullIncognito) {
                    cookieManager.setAcceptCookie(activity.getUserPreferences().getCookiesEnabled());
                    return;
                } else {
                    UserPreferences preferences = activity.getUserPreferences();
                    cookieManager.setAcceptCookie((Boolean) preferences.incognitoCookiesPreference.getValue(preferences, UserPreferences.delegatedProperties[9]));
                    return;
                }
            case 3:
                InMemoryHostsRepository hostsRepository = (InMemoryHostsRepository) this.target;
                // The field is given a new empty set rather than having the old set cleared, so
                // anyone holding the previous set still sees its entries.
                hostsRepository.hosts = EmptySet.INSTANCE;
                return;
            case 4:
                HistoryPageFactory historyPageFactory = (HistoryPageFactory) this.target;
                File historyPageFile = new File(historyPageFactory.context.getFilesDir(), "history.html");
                // The file is deleted only if it exists, and run() returns the same way whether or
                // not it was there.
                if (historyPageFile.exists()) {
                    historyPageFile.delete();
                    return;
                }
                return;
            case 5:
                BookmarkDatabase bookmarkDatabase = (BookmarkDatabase) this.target;
                SQLiteDatabase db = bookmarkDatabase.getDatabase();
                db.delete("bookmark", null, null);
                db.close();
                return;
            default:
                // Any type outside 0 to 5, negative values included, reaches this branch.
                CompletableFromAction completable = (CompletableFromAction) this.target;
                completable.c();
                return;
        }
    }
}
