/*
 * Builds the app's dependency component on first use and returns it as the generated component.
 * Everything that reaches it through the application shares that one instance.
 */
package startup

import android.app.Application
import com.welvetia.snapapp.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * SnapMateApp's base in the place of the Hilt application base: it owns the app's component, which
 * the Hilt activity, fragment and service bases reach through generatedComponent().
 */
abstract class InjectedApplication : Application(), GeneratedComponentManager<Any> {

    /**
     * lazy is synchronized by default, so concurrent first calls still build only one
     * AppComponent.
     */
    val component by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = component
}
