/*
 * Receives calls from page scripts: onDownloadClicked parses a JSON string into a WebMedia with
 * Gson and passes it to the listener, processMessage logs text, and setProcessing stores a flag
 * that the scripts raise before their scan and lower after it. Parsing runs leniently. The reader
 * is then set back to strict before it checks that nothing follows the parsed object.
 */
package app.dravira;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import com.welvetia.snapapp.utils.web.dravira.model.WebMedia;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;

/** Object exposed to page scripts under {@link #interfaceName}. */
public final class MediaJsBridge {
    /**
     * May be null; onDownloadClicked then parses the input but notifies no one.
     */
    public final DownloadListener listener;
    /**
     * The scripts in WebsiteRegistry call this exact name, so both must change together.
     */
    public final String interfaceName;
    /**
     * Written only through setProcessing; nothing in this class reads it.
     */
    public boolean processing;

    public MediaJsBridge(DownloadListener listener) {
        this.listener = listener;
        interfaceName = "draviRaInterface";
        processing = false;
    }

    @JavascriptInterface
    public void onDownloadClicked(String media) {

        Gson mapper = new Gson();
        Class type = WebMedia.class;
        StringReader reader = new StringReader(media);
        JsonReader jsonReader = new JsonReader(reader);
        // Stays true only when the first peek already hits end of input, so "" yields a null
        // WebMedia; an early end after real content is rethrown as JsonSyntaxException.
        boolean isEmpty = true;
        jsonReader.setLenient(true);

        Object result;
        try {
            // The peek comes first so that empty input throws EOFException while isEmpty is still
            // true.
            jsonReader.peek();
            isEmpty = false;
            // A JSON null literal also yields a null result here.
            result = mapper.getAdapter(TypeToken.get(WebMedia.class)).read(jsonReader);
        } catch (EOFException exception) {
            // an empty document parses to null
            if (!isEmpty) {
                throw new JsonSyntaxException(exception);
            }
            result = null;
        } catch (IllegalStateException exception) {
            // Gson's reader throws IllegalStateException on a type mismatch, such as a string
            // where an object is expected.
            throw new JsonSyntaxException(exception);
        } catch (IOException exception) {
            throw new JsonSyntaxException(exception);
        } catch (AssertionError exception) {
            throw new AssertionError("AssertionError (GSON 2.8.5): " + exception.getMessage(), exception);
        } finally {
            jsonReader.setLenient(false);
        }

        // Skipped for a null result, so empty input reaches the listener as null without the
        // trailing check.
        if (result != null) {
            try {
                // Example: '{"id":"1"} x' reads the object, then fails here or in strict peek, and
                // both paths throw JsonSyntaxException.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException exception) {
                throw new JsonSyntaxException(exception);
            } catch (IOException exception) {
                throw new JsonSyntaxException(exception);
            }
        }

        // For a non-primitive class such as WebMedia, wrap returns that class, so type stays
        // WebMedia.class.
        Object wrapperType = Primitives.wrap(WebMedia.class);
        if (wrapperType != null) {
            type = ((Class) wrapperType);
        }

        // Class.cast passes null through, so listeners must accept a null WebMedia.
        WebMedia webMedia = ((WebMedia) type.cast(((Object) result)));


        DownloadListener listener = this.listener;
        if (listener != null)
            listener.onDownloadVideoClicked(webMedia);
    }

    @JavascriptInterface
    public void processMessage(String msg) {
        // The Facebook script reports its match count here.
        Log.d("draviRaInterface", "processMessage::" + msg);
    }

    @JavascriptInterface
    public void setProcessing(boolean b) {
        processing = b;
    }
}
