/*
 * Packs many unrelated single-argument callbacks into one function class. The branch that runs is
 * picked by functionIndex, which is fixed at construction. The captured self object and the
 * argument p1 are cast to whatever types that branch expects, so a mismatched pairing throws
 * ClassCastException. Indices 0 to 18 each have their own branch, and any other value, negative
 * ones included, falls through to the final branch. Each branch returns its own result: a string,
 * a boolean, Unit, a Single or whatever a delegated call gives back.
 */
package app.browser.callbacks

import android.app.Activity
import android.util.Log
import android.webkit.WebSettings
import com.prinodor.allvideodownloader.App
import com.prinodor.allvideodownloader.browser.adblock.allowlist.SessionAllowListModel
import com.prinodor.allvideodownloader.browser.adblock.source.UrlHostsDataSource
import com.prinodor.allvideodownloader.browser.adblock.source.`UrlHostsDataSource$loadHosts$lambda$1$$inlined$onIOExceptionResumeNext$1`
import com.prinodor.allvideodownloader.browser.core.BrowserPresenter
import com.prinodor.allvideodownloader.browser.core.ProxyChoice
import com.prinodor.allvideodownloader.browser.core.TabsView
import com.prinodor.allvideodownloader.browser.core.activity.SearchFocusRunnable
import com.prinodor.allvideodownloader.browser.database.Bookmark
import com.prinodor.allvideodownloader.browser.database.SearchSuggestion
import com.prinodor.allvideodownloader.browser.database.WebPage
import com.prinodor.allvideodownloader.browser.database.toFolder
import com.prinodor.allvideodownloader.browser.dialog.DialogItem
import com.prinodor.allvideodownloader.browser.extensions.applyTheme
import com.prinodor.allvideodownloader.browser.extensions.`ObservableExtensionsKt$sam$i$io_reactivex_functions_Function$0`
import com.prinodor.allvideodownloader.browser.network.NetworkConnectivityModel
import com.prinodor.allvideodownloader.browser.settings.fragment.DebugSettingsFragment
import com.prinodor.allvideodownloader.browser.utils.ProxyUtils
import com.prinodor.allvideodownloader.browser.utils.Utils
import com.prinodor.allvideodownloader.browser.view.LightningView
import com.prinodor.allvideodownloader.browser.view.SearchView
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleResumeNext
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference

class BrowserLambda(
    val self: Any?,
    val functionIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (functionIndex) {
            // Returns the localized label text for the dialog item, using the activity captured as
            // self.
            0 -> {
                val dialogItem = p1 as DialogItem
                val self = self as Activity
                self.getString(dialogItem.stringResource)
            }
            // Reads bookmarks line by line. A malformed line is logged and skipped, so a file of
            // 10 lines with one bad line yields 9 entries. An IOException stops the reading but
            // keeps the entries parsed so far.
            1 -> {
                val self = self as App
                val bookmarks = ArrayList<Bookmark.Entry>()
                var reader: BufferedReader? = null
                var inputStream: InputStream? = null
                try {
                    // Raw resource holding one JSON bookmark per line
                    inputStream = self.resources.openRawResource(2131951619)
                    reader = BufferedReader(InputStreamReader(inputStream))
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        try {
                            val `object` = JSONObject(line)
                            val entry = Bookmark.Entry(
                                url = `object`.getString("url"),
                                title = `object`.getString("title"),
                                position = `object`.getInt("order"),
                                folder = `object`.getString("folder").toFolder()
                            )
                            bookmarks.add(entry)
                        } catch (e: JSONException) {
                            Log.e("BookmarkExporter", "Can't parse line $line", e)
                        }
                    }
                } catch (e: IOException) {
                    Log.e("BookmarkExporter", "Error reading the bookmarks file", e)
                } finally {
                    // Closing in finally runs on success and on failure alike; the reader is
                    // closed before the stream it wraps.
                    Utils.closeQuietly(reader)
                    Utils.closeQuietly(inputStream)
                }
                // Runs even when nothing was parsed, in which case an empty list is passed; the
                // branch returns whatever insertAll returns.
                self.bookmarkModel.insertAll(bookmarks)
            }
            // Replaces the session allow list with the set that was passed in.
            2 -> {
                self as SessionAllowListModel
                val set = p1 as HashSet<String>
                self.sessionAllowList = set
                Unit
            }
            3 -> {
                val lightningView = p1 as LightningView
                self as BrowserPresenter
                self.activity.logger.log("BrowserActivity", "Notify Tabs Initialized")
                (self.activity.tabsContainer as TabsView?)?.initialize()
                val currentModels = self.tabsModel.tabs
                // The count is taken before the new view is added, so with 3 existing tabs
                // updateTabCount gets 3 while initializeTabs gets 4 views.
                val count = currentModels.count()
                self.activity.updateTabCount(count)
                // The new view goes first, followed by the existing tab models in their current
                // order.
                val all = listOf(lightningView) + currentModels
                self.initializeTabs(all)
                Unit
            }
            4 -> {
                val webPage = p1 as WebPage
                self as SearchView
                // A search suggestion puts its query text in the box, and any other page puts its
                // URL. Each case posts a focus runnable with a different mode, 0 or 1.
                when (webPage) {
                    is SearchSuggestion -> {
                        self.setText(webPage.text)
                        self.post(SearchFocusRunnable(self, 0))
                    }
                    else -> {
                        self.setText(webPage.url)
                        self.post(SearchFocusRunnable(self, 1))
                    }
                }
                Unit
            }
            5 -> {
                val newValue = p1 as Boolean
                self as DebugSettingsFragment
                // If the fragment is detached, activity is null and the theme call is skipped, but
                // the preference is still written.
                self.activity?.applyTheme(2132017219)
                self.developerPreferences.debugModeEnabled = newValue
                Unit
            }
            6 -> {
                val it = p1 as ProxyChoice
                self as ProxyUtils
                self.proxyManager.applyProxy(it)
                Unit
            }
            7 -> {
                self as WebSettings
                val file = p1 as File
                self.setGeolocationDatabasePath(file.path)
            }
            8 -> {
                // Returns false when there is no active network at all, and true only when one
                // exists and reports itself connected.
                self as NetworkConnectivityModel
                val activeNetworkInfo = self.connectivityManager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnected
            }
            // Renders one collection element, printing a placeholder for the collection itself so
            // that self-containing collections don't recurse; a null element becomes "null".
            9 -> {
                val it = p1
                self as AbstractCollection<*>
                if (it === self) "(this Collection)" else it.toString()
            }
            // Renders a map entry as "key=value", with the same self-reference placeholder applied
            // separately to key and value.
            10 -> {
                val element = p1 as Map.Entry<*, *>
                self as AbstractMap<*, *>
                val key = element.key
                val k = if (key === self) "(this Map)" else key.toString()
                val value = element.value
                val v = if (value === self) "(this Map)" else value.toString()
                "$k=$v"
            }
            11 -> {
                val projection = p1 as KTypeProjection
                self as TypeReference
                // A null variance marks a star projection, which is rendered as "*".
                val variance = projection.variance ?: return "*"
                val type = projection.type
                // When the A check accepts the type, its TypeReference form from asString(true) is
                // used; otherwise the type's toString.
                val typeStr = (if (android.support.v4.media.a_2.A(type)) type as TypeReference else null)
                    ?.asString(true) ?: type.toString()
                // For an OUT projection of a type rendered as T, the result is "out T"; INVARIANT
                // adds no prefix.
                when (variance) {
                    KVariance.INVARIANT -> typeStr
                    KVariance.IN -> "in $typeStr"
                    KVariance.OUT -> "out $typeStr"
                }
            }
            // Returns false only for the first null element seen while the flag is still unset,
            // and sets the flag then. Every later call returns true, as does any non-null element.
            12 -> {
                self as Ref.BooleanRef
                val element = p1
                if (self.element || element != null) {
                    true
                } else {
                    self.element = true
                    false
                }
            }
            13 -> {
                // Clears the descriptor's annotations and adds no elements.
                self as ContextualSerializer<*>
                val it = p1 as ClassSerialDescriptorBuilder
                it.annotations = emptyList()
                Unit
            }
            14 -> {
                // Builds a two-element descriptor: "type" as a string, then "value" as a
                // contextual descriptor whose name embeds the value returned by e on baseClass.
                self as PolymorphicSerializer<*>
                val it = p1 as ClassSerialDescriptorBuilder
                it.element("type", StringSerializer.descriptor)
                val fullClassName = self.baseClass.e()
                it.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<$fullClassName>",
                        SerialKind.CONTEXTUAL
                    )
                )
                it.annotations = self.b
                Unit
            }
            // Formats element i as "x: y", where x is entry i of f and y is the serialName of
            // entry i of g; i must be within range of both.
            15 -> {
                val i = p1 as Int
                self as SerialDescriptorImpl
                "${self.f[i]}: ${self.g[i].serialName}"
            }
            16 -> {
                // Adds no elements and copies b into the descriptor's annotations.
                self as ObjectSerializer<*>
                val it = p1 as ClassSerialDescriptorBuilder
                it.annotations = self.b
                Unit
            }
            17 -> {
                // Formats the element at index as entry index of e, a colon, then the serial name
                // of that element's descriptor.
                val index = p1 as Int
                self as PluginGeneratedSerialDescriptor
                "${self.e[index]}: ${self.getElementDescriptor(index).serialName}"
            }
            18 -> {
                // The order of the element calls fixes the indices: first is 0, second is 1 and
                // third is 2.
                self as TripleSerializer<*, *, *>
                val it = p1 as ClassSerialDescriptorBuilder
                it.element("first", self.a.descriptor)
                it.element("second", self.b.descriptor)
                it.element("third", self.c.descriptor)
                Unit
            }
            else -> {
                // Returns a Single without subscribing to it. Because SingleCreate runs its source
                // only on subscription, nothing is loaded until the caller subscribes.
                val okHttpClient = p1 as OkHttpClient
                self as UrlHostsDataSource
                // Loads the hosts with the client, resuming on I/O errors
                val create = SingleCreate(androidx.transition.a_2(12, self, okHttpClient))
                SingleResumeNext(
                    create,
                    `ObservableExtensionsKt$sam$i$io_reactivex_functions_Function$0`(
                        `UrlHostsDataSource$loadHosts$lambda$1$$inlined$onIOExceptionResumeNext$1`()
                    )
                )
            }
        }
    }
}
