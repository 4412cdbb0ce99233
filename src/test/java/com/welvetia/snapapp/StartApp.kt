/*
 * Walks the app's launch path under Robolectric with native graphics, so the views really draw
 * into the saved bitmaps. start builds SplashActivity from a launcher intent and moves the main
 * looper on a second at a time, for at most 20 seconds, until the splash starts another activity.
 * It then builds that activity from the recorded intent. save draws each activity's decor view
 * into a bitmap and writes it as a PNG.
 */
package com.welvetia.snapapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.welvetia.snapapp.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/**
 * Not a test: the README's start command (`mvn -q test -Dtest=StartApp`). It starts the app in
 * Robolectric from the launcher, lets SplashActivity hand over to MainActivity and saves a PNG of
 * each screen under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // setup runs the activity through create, start, resume and visible, so its views exist
        // before the first screenshot.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        save(splash, "1-splash")
        var next: Intent? = null
        for (second in 1..20) {
            // Each pass moves the clock one second. The loop ends as soon as the splash has
            // started something, so a splash wait of up to 20 seconds is covered.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            // nextStartedActivity also removes the intent it returns from the recorded list.
            next = shadowOf(splash).nextStartedActivity
            if (next != null) break
        }
        checkNotNull(next) { "SplashActivity opened nothing" }
        // The class comes from the intent's component, so whichever activity the splash chose is
        // built, with the intent's extras.
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        // One more second lets work posted by the new screen run before it is drawn.
        ShadowLooper.idleMainLooper(Duration.ofSeconds(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        save(main, "2-main")
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing on a view with zero size; such a view
        // is saved as a 1 × 1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory and is made absolute so the printed line
        // shows where the file went.
        val file = File("target/screens/$name.png").absoluteFile
        // Creates target/screens on first use.
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.simpleName} screen saved: $file")
    }
}
