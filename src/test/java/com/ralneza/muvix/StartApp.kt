package com.ralneza.muvix

import java.io.File
import org.junit.Test
import testing.AppDriver
import testing.AppTest

/**
 * The app's start (README): the stand-in content server, then MuvixApplication and MainActivity in
 * Robolectric; prints what the screen shows as startup runs and saves a screenshot. Not part of
 * the test run: `mvn -B test -Dtest=StartApp`.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        val app = AppDriver().start()
        var shown = emptyList<String>()
        repeat(Integer.getInteger("start.seconds", 12) * 2) {
            val text = app.screenText()
            if (text != shown) {
                shown = text
                println("screen: " + text.joinToString(" | "))
            }
            app.idle(500)
        }
        val png = app.screenshot(File(System.getProperty("start.screenshot", "target/start/screen.png")))
        println("screenshot: ${png.absolutePath}")
    }
}
