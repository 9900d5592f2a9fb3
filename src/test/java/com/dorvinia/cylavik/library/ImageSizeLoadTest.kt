package com.dorvinia.cylavik.library

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The image loader shows an address through the app's Glide module (found through the module
 * Glide's generator writes): the size loader asks for the image at the size of the view it goes
 * into, as the image settings' resize rule writes the address.
 */
@RunWith(RobolectricTestRunner::class)
class ImageSizeLoadTest {

    @Test
    fun anImageIsFetchedAtTheSizeOfItsView() {
        val asked = LinkedBlockingQueue<String>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            asked.add(exchange.requestURI.path)
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        try {
            AppContext.init(RuntimeEnvironment.getApplication())
            val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
            val view = ImageView(screen)
            screen.setContentView(view, ViewGroup.LayoutParams(120, 90))

            LZImageLoader.getInstance().displayImage("http://${server.address.hostString}:${server.address.port}/cover_640x640.jpg", view)

            assertEquals("/cover_120x90.jpg", asked.poll(30, TimeUnit.SECONDS))
        } finally {
            server.stop(0)
        }
    }
}
