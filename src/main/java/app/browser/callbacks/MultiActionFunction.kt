/*
 * Packs several callbacks that need up to three captured values into one function class. The
 * functionIndex chosen at construction picks the branch. self, second and third are cast per
 * branch, and p1 is the value the caller supplies. The secondary constructor takes the same values
 * in a different order and ignores capture. Indices 0 to 4 have their own branches, and every
 * other value falls to the final branch, which fills in an HTML home page.
 */
package app.browser.callbacks

import android.app.Activity
import com.prinodor.allvideodownloader.browser.controller.UIController
import com.prinodor.allvideodownloader.browser.core.activity.ActivityCallback
import com.prinodor.allvideodownloader.browser.core.activity.BrowserActivity
import com.prinodor.allvideodownloader.browser.database.Bookmark
import com.prinodor.allvideodownloader.browser.dialog.LightningDialogBuilder
import com.prinodor.allvideodownloader.browser.html.homepage.HomePageFactory
import com.prinodor.allvideodownloader.browser.search.engine.CustomSearch
import com.prinodor.allvideodownloader.browser.settings.fragment.GeneralSettingsFragment
import com.prinodor.allvideodownloader.browser.settings.fragment.SummaryUpdater
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.CallbackCompletableObserver
import org.jsoup.nodes.Document

class MultiActionFunction(
    val self: Any?,
    val functionIndex: Int,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Any? {
    constructor(
        second: Any?,
        self: Any?,
        third: Any?,
        capture: Boolean,
        functionIndex: Int
    ) : this(
        self = self,
        functionIndex = functionIndex,
        second = second,
        third = third,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (functionIndex) {
            0 -> {
                // The entry passed in is handed straight to the bookmark dialog, along with the
                // captured activity and controller.
                val folder = p1 as Bookmark.Entry
                val activity = second as BrowserActivity
                val controller = third as UIController
                self as LightningDialogBuilder
                self.showBookmarkDialog(activity, controller, folder)
                Unit
            }
            1 -> {
                val title = p1 as String
                // A blank or empty title is ignored, so no folder is created.
                if (title.isNotBlank()) {
                    val folder = second as Bookmark.Folder
                    self as LightningDialogBuilder
                    val controller = third as UIController
                    // The folder is added on the database scheduler. Completion is observed on the
                    // main scheduler and then runs ControllerAction with mode 2 against the
                    // controller.
                    self.bookmarkRepository.addFolder(folder.title(), title)
                        .subscribeOn(self.databaseScheduler)
                        .observeOn(self.mainScheduler)
                        .subscribe(CallbackCompletableObserver(ControllerAction(controller, 2)))
                }
                Unit
            }
            2 -> {
                val confirmed = p1 as Boolean
                val title = self as String
                val url = third as String
                val activity = second as BrowserActivity
                // When confirmed, the page goes into the root folder at position 0 through the
                // bookmark manager. Otherwise saveBookmark on the activity handles the same title
                // and URL.
                if (confirmed) {
                    activity.bookmarkManager
                        .insertBookmark(
                            Bookmark.Entry(
                                url = url,
                                title = title,
                                position = 0,
                                folder = Bookmark.Folder.Root.rootFolder
                            )
                        )
                        .subscribeOn(activity.databaseScheduler)
                        .observeOn(activity.mainScheduler)
                        .subscribe(
                            FunctionConsumer(ActivityCallback(2, activity), 11),
                            Functions.d
                        )
                } else {
                    activity.saveBookmark(title, url)
                }
                Unit
            }
            3 -> {
                val extraUrl = p1 as String
                val it = self as GeneralSettingsFragment
                // The stored preference is extraUrl, but the summary shows the queryUrl of the
                // captured CustomSearch.
                it.userPreferences().searchUrlPreference = extraUrl
                val summary = third as CustomSearch
                second as SummaryUpdater
                second.update(summary.queryUrl)
                Unit
            }
            4 -> {
                val directory = p1 as String
                val setDownloadLocation = self as GeneralSettingsFragment
                // The directory is saved as the preference, while the summary gets a fixed string
                // resource rather than the directory path.
                setDownloadLocation.userPreferences().directoryPreference = directory
                val location = third as Activity
                val summaryUpdater = second as SummaryUpdater
                summaryUpdater.update(
                    location.getString(2132017210)
                )
                Unit
            }
            else -> {
                // The home page is filled in place: title, UTF-8 output charset, the image source
                // set to second, then the first script's template.
                val it = p1 as Document
                it.title((self as HomePageFactory).pageTitle)
                it.outputSettings().charset("UTF-8")
                val element = it.body()
                element.getElementById("image_url").attr("src", second as String)
                val script = element.getElementsByTag("script").first()
                val data = script.html()
                script.html(data.replace("\${BASE_URL}", third as String).replace("&", "\\u0026"))
                Unit
            }
        }
    }
}
