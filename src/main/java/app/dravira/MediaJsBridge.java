package app.dravira;

import android.util.Log;
import android.webkit.JavascriptInterface;

import ba.m_2;
import ba.p_2;

import com.welvetia.snapapp.utils.web.dravira.model.WebMedia;

import da.o_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;

/** Object exposed to page scripts under {@link #interfaceName}. */
public final class MediaJsBridge {
    public final DownloadListener listener;
    /**
     * Must equal the global name the injected scripts call, or every bridge call in them fails.
     */
    public final String interfaceName;
    /**
     * False until a script first calls setProcessing; scripts set it true before a scan and false
     * after.
     */
    public boolean processing;

    public MediaJsBridge(DownloadListener listener) {
        this.listener = listener;
        interfaceName = "draviRaInterface";
        processing = false;
    }

    /**
     * Android runs JavascriptInterface methods on a WebView background thread, so the listener is
     * invoked off the UI thread.
     */
    @JavascriptInterface
    public void onDownloadClicked(String media) {

        m_2 mapper = new m_2();
        Class type = WebMedia.class;
        StringReader reader = new StringReader(media);
        ia.a_2 jsonReader = new ia.a_2(reader);
        // Stays true only when the first peek already hits end of input, so "" yields a null
        // WebMedia; an early end after real content is rethrown as p_2.
        boolean isEmpty = true;
        jsonReader.d = true;

        Object result;
        try {
            jsonReader.k0();
            isEmpty = false;
            result = mapper.a(new ha.a_2(WebMedia.class)).b(jsonReader);
        } catch (EOFException exception) {
            // an empty document parses to null
            if (!isEmpty) {
                throw new p_2(exception);
            }
            result = null;
        } catch (IllegalStateException exception) {
            throw new p_2(exception);
        } catch (IOException exception) {
            throw new p_2(exception);
        } catch (AssertionError exception) {
            throw new AssertionError("AssertionError (GSON 2.8.5): " + exception.getMessage(), exception);
        } finally {
            jsonReader.d = false;
        }

        // Once a value is read, trailing content such as a second object makes the call throw; a
        // null result skips this check.
        if (result != null) {
            try {
                // 10 marks the end of the document
                if (jsonReader.k0() != 10) {
                    throw new p_2("JSON document was not fully consumed.");
                }
            } catch (ia.c_2 exception) {
                throw new p_2(exception);
            } catch (IOException exception) {
                throw new p_2(exception);
            }
        }

        Object wrapperType = o_2.a.get(((Class) WebMedia.class));
        if (wrapperType != null) {
            type = ((Class) wrapperType);
        }

        WebMedia webMedia = ((WebMedia) type.cast(((Object) result)));


        DownloadListener listener = this.listener;
        // With no listener the tap is dropped; parse failures are thrown back to the calling
        // script instead.
        if (listener != null)
            listener.onDownloadVideoClicked(webMedia);
    }

    @JavascriptInterface
    public void processMessage(String msg) {
        Log.d("draviRaInterface", "processMessage::" + msg);
    }

    @JavascriptInterface
    public void setProcessing(boolean b) {
        processing = b;
    }
}
