/*
 * Bundles many single-method callback interfaces into one class whose only state is the kind
 * number fixed at construction. Methods serving several roles switch on kind and send any unlisted
 * value to their else branch, while the rest ignore kind and forward to one helper. Each
 * instance's kind must therefore match the interface it is handed to.
 */
package com.google.common.net

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.base.Function
import com.google.common.collect.ImmutableMultiset
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.KeySerializer
import com.google.crypto.tink.internal.ParametersParser
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.PrimitiveConstructor
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.zendavia.jedy_core_sdk.CoreSdkMarker
import com.revenuecat.purchases.PurchasesOrchestrator
import com.vungle.ads.internal.ui.AdActivity
import com.vungle.ads.internal.util.FileUtility
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.nio.charset.Charset
import okhttp3.EventListener

class a_2(@JvmField val kind: Int) : Function, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, PrimitiveConstructor.PrimitiveConstructionFunction, LibraryVersionComponent.VersionExtractor, ComponentRegistrarProcessor, Deferred.DeferredHandler, OnFailureListener, Transformer, ComponentFactory, SuccessContinuation, FirebaseAppLifecycleListener, PurchasesUpdatedListener, OnApplyWindowInsetsListener,
    FileUtility.ObjectInputStreamProvider, EventListener.Factory {

    /**
     * Marker construction yields kind 22, which no switch lists, so every kind-dependent method
     * answers through its else branch.
     */
    constructor(marker: CoreSdkMarker) : this(22)

  /**
   * Kind 0 quotes a string, kind 1 copies a collection into an ImmutableMultiset, and every other
   * kind serializes a Crashlytics report to UTF-8 bytes; each branch casts input and throws
   * ClassCastException on the wrong type.
   */
  override fun apply(input: Any?): Any? {
        when (this.kind) {
        0->
        {
            // Quote the value unless it is a non-empty token
            val s = input as String
            if (MediaType.g.n(s) && !s.isEmpty()) {
                return input
            }
            // An input reaching here, say a"b, becomes "a\"b", because only CR, backslash and
            // double quote get a backslash; an empty string always becomes a pair of quotes. The
            // extra 16 only presizes the builder.
            val result = StringBuilder(s.length + 16)
            result.append('"')
            var i = 0
            while (i < s.length) {
                val c = s[i]
                if (c == '\r' || c == '\\' || c == '"') {
                    result.append('\\')
                }
                result.append(c)
                ++i
            }
            result.append('"')
            return result.toString()
        }

        1 -> return ImmutableMultiset.copyOf(input as Collection<*>)

        else -> {
            val report = input as CrashlyticsReport?
            return CrashlyticsReportJsonTransform.a.b(report).toByteArray(Charset.forName("UTF-8"))
        }
    } }

    override fun a(registrar: ComponentRegistrar): List<Any?> {
        return registrar.components
    }

    /**
     * Kinds 15, 19, 20, 25, 26 and 27 each map to one factory call, and any other kind, including
     * 22, falls to TransportRegistrar.a.
     */
    override fun b(container: ComponentContainer): Any? {
        return when (kind) {
            15 -> FirebaseInstallationsRegistrar.a(container)
            19 -> FirebaseSessionsRegistrar.b(container)
            20 -> FirebaseSessionsRegistrar.a(container)
            25 -> AbtRegistrar.a(container)
            26 -> TransportRegistrar.c(container)
            27 -> TransportRegistrar.b(container)
            else -> TransportRegistrar.a(container)
        }
    }

    /**
     * Does nothing for every kind, so using this instance as a deferred handler has no effect.
     */
    override fun c(provider: Provider) {
    }

    /**
     * Forwards to AdActivity.a and returns its result, for any kind.
     */
    override fun d(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return AdActivity.a(v, insets)
    }

    /**
     * Kinds 7 to 9 report app or device facts and any other kind reports the installer; each
     * branch returns an empty string, never null, when the fact is missing.
     */
    override fun e(c: Context): String {
        when (kind) {
            7 -> {
                val applicationInfo: ApplicationInfo? = c.applicationInfo
                return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            8 -> {
                val applicationInfo: ApplicationInfo? = c.applicationInfo
                // ApplicationInfo has minSdkVersion only from API 24, so older devices get an
                // empty string.
                return if (applicationInfo != null && Build.VERSION.SDK_INT >= 24)
                    applicationInfo.minSdkVersion.toString() else ""
            }
            9 -> {
                val sdk = Build.VERSION.SDK_INT
                // The first feature found wins, so a device reporting both television and watch
                // gives tv; embedded is only queried from API 26.
                return if (c.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
                else if (c.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
                else if (c.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
                else if (sdk >= 26 && c.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                else ""
            }
            else -> {
                val installerPackageName = c.packageManager.getInstallerPackageName(c.packageName)
                // A null installer name gives an empty string without calling
                // FirebaseCommonRegistrar.a.
                return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
    }

    /**
     * Only kind 13 acts, logging the failure with a fixed message through Logger.a.b; every other
     * kind swallows the exception.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            13 -> Logger.a.b("Error fetching settings.", e)
            else -> {
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, list: List<Any?>?) {
        PurchasesOrchestrator.Companion.a(result, list)
    }

    /**
     * Delegates to FileUtility.a; an IOException from it propagates to the caller.
     */
    @Throws(IOException::class)
    override fun provideObjectInputStream(stream: InputStream): ObjectInputStream {
        return FileUtility.a(stream)
    }

    /**
     * Both branches cast input, so a non-null value of another type throws ClassCastException, and
     * otherwise return a task already completed with a null result.
     */
    override fun then(input: Any?): Task<*> {
        when (kind) {
            16 -> {
                val response = input as ConfigFetchHandler.FetchResponse?
                return Tasks.forResult(null)
            }
            else -> {
                val container = input as ConfigContainer?
                return Tasks.forResult(null)
            }
        }
    }
}
