/*
 * Logging facade that turns arbitrary values into text and writes them to the Android log under
 * one fixed tag. log does nothing unless LogConfig.enabled is true, and that flag is computed once
 * at class load through ReflectionHelper. log splits its int argument into a priority and a
 * format, builds the message, and prints it in 3000-character chunks. A single JSON or XML value
 * is pretty-printed, and other values go through stringify. printLines then splits each chunk on
 * newlines. stringify handles arrays, throwable chains, Bundles and Intents, sending the last two
 * to IntentDumper.
 */
package analytics;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.StringDecoder;

public final class Logger {
    public static final String elementPrefix = StringDecoder.decode("");
    public static final String emptyMessage = StringDecoder.decode("");
    /**
     * The separator is read from a system property. It ends each element line and is inserted into
     * reformatted XML.
     */
    public static final String lineSeparator = System.getProperty(StringDecoder.decode(""));
    public static final String nullValue = StringDecoder.decode("");

    /**
     * Builds one-line text descriptions of Intents and Bundles, recursing into nested Intents and
     * Bundles.
     */
    public static final class IntentDumper {
        /**
         * Appends fields in a fixed order: action, categories, data, type, flags, package,
         * component, source bounds, clip data, extras and selector. Only fields that are non-null,
         * or non-zero for flags, appear, each with its decoded label.
         */
        public static String dump(Intent intent) {
            String str;
            StringBuilder sb = new StringBuilder(128);
            sb.append(StringDecoder.decode(""));
            // Stays true until a field is written, so the first field gets no leading space and
            // later ones do.
            boolean first = true;
            String action = intent.getAction();
            if (action != null) {
                sb.append(StringDecoder.decode(""));
                sb.append(action);
                first = false;
            }
            Set<String> categories = intent.getCategories();
            if (categories != null) {
                if (!first) {
                    sb.append(' ');
                }
                // Categories are joined with commas and no spaces between one decoded opening and
                // closing.
                sb.append(StringDecoder.decode(""));
                boolean firstCategory = true;
                for (String category : categories) {
                    if (!firstCategory) {
                        sb.append(',');
                    }
                    sb.append(category);
                    firstCategory = false;
                }
                sb.append(StringDecoder.decode(""));
                first = false;
            }
            Uri data = intent.getData();
            if (data != null) {
                if (!first) {
                    sb.append(' ');
                }
                sb.append(StringDecoder.decode(""));
                sb.append(data);
                first = false;
            }
            String type = intent.getType();
            if (type != null) {
                if (!first) {
                    sb.append(' ');
                }
                sb.append(StringDecoder.decode(""));
                sb.append(type);
                first = false;
            }
            int flags = intent.getFlags();
            if (flags != 0) {
                if (!first) {
                    sb.append(' ');
                }
                sb.append(StringDecoder.decode(""));
                // Flags are shown in hex without a prefix, so 0x10000000 appears as 10000000.
                sb.append(Integer.toHexString(flags));
                first = false;
            }
            String str4 = intent.getPackage();
            if (str4 != null) {
                if (!first) {
                    sb.append(' ');
                }
                sb.append(StringDecoder.decode(""));
                sb.append(str4);
                first = false;
            }
            ComponentName component = intent.getComponent();
            if (component != null) {
                if (!first) {
                    sb.append(' ');
                }
                sb.append(StringDecoder.decode(""));
                sb.append(component.flattenToShortString());
                first = false;
            }
            Rect sourceBounds = intent.getSourceBounds();
            if (sourceBounds != null) {
                if (!first) {
                    sb.append(' ');
                }
                sb.append(StringDecoder.decode(""));
                sb.append(sourceBounds.toShortString());
                first = false;
            }
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                if (!first) {
                    sb.append(' ');
                }
                // Only the first clip item is described. Its HTML text takes precedence, then
                // plain text, then URI, then a nested Intent, and finally a decoded fallback.
                ClipData.Item itemAt = clipData.getItemAt(0);
                // A null item writes only the marker in str, without the opening label used for
                // real items.
                if (itemAt == null) {
                    str = StringDecoder.decode("");
                } else {
                    sb.append(StringDecoder.decode(""));
                    String htmlText = itemAt.getHtmlText();
                    if (htmlText != null) {
                        sb.append(StringDecoder.decode(""));
                        sb.append(htmlText);
                    } else {
                        CharSequence text = itemAt.getText();
                        if (text != null) {
                            sb.append(StringDecoder.decode(""));
                            sb.append(text);
                        } else {
                            Uri uri = itemAt.getUri();
                            if (uri != null) {
                                sb.append(StringDecoder.decode(""));
                                sb.append(uri);
                            } else {
                                Intent intent2 = itemAt.getIntent();
                                if (intent2 != null) {
                                    sb.append(StringDecoder.decode(""));
                                    // A nested Intent is described recursively in the same format.
                                    sb.append(dump(intent2));
                                } else {
                                    sb.append(StringDecoder.decode(""));
                                }
                            }
                        }
                    }
                    str = StringDecoder.decode("");
                }
                sb.append(str);
                first = false;
            }
            Bundle extras = intent.getExtras();
            if (extras != null) {
                if (!first) {
                    sb.append(' ');
                }
                sb.append(StringDecoder.decode(""));
                // Extras are rendered by dumpBundle and closed with '}'.
                sb.append(dumpBundle(extras));
                sb.append('}');
                first = false;
            }
            Intent selector = intent.getSelector();
            if (selector != null) {
                if (!first) {
                    sb.append(' ');
                }
                sb.append(StringDecoder.decode(""));
                // A selector that is the Intent itself is shown as a marker, which stops recursion
                // that would otherwise never end.
                sb.append(selector == intent ? StringDecoder.decode("") : dump(selector));
                sb.append(StringDecoder.decode(""));
            }
            sb.append(StringDecoder.decode(""));
            return sb.toString();
        }

        /**
         * Joins key=value pairs with ", " between a decoded opening and closing. An empty Bundle
         * returns its own decoded text without the loop.
         */
        public static String dumpBundle(Bundle bundle) {
            Iterator it = bundle.keySet().iterator();
            if (!it.hasNext()) {
                return StringDecoder.decode("");
            }
            StringBuilder sb = new StringBuilder(128);
            // str holds whatever is written before the next pair: the opening on the first pass
            // and ", " afterwards. It also briefly holds each value's text.
            String str = StringDecoder.decode("");
            do {
                sb.append(str);
                String str2 = (String) it.next();
                Object obj = bundle.get(str2);
                if (obj instanceof Bundle) {
                    // A Bundle that contains itself directly is shown as a marker instead of
                    // recursing. Other Bundle values are expanded recursively.
                    str = obj == bundle ? StringDecoder.decode("") : dumpBundle((Bundle) obj);
                } else {
                    // Non-Bundle values go through stringify, so arrays, throwables and Intents
                    // inside a Bundle are expanded too.
                    str = Logger.stringify(obj);
                }
                sb.append(str2).append('=').append(str);
                str = ", ";
            } while (it.hasNext());
            sb.append(StringDecoder.decode(""));
            return sb.toString();
        }
    }

    /**
     * Holds the Android log tag and the enabled switch, both fixed when the class loads.
     */
    public static final class LogConfig {
        public static final String tagPrefix = StringDecoder.decode("");
        public static final boolean enabled;

        static {
            int defaultValue = ReflectionHelper.defaultValue;
            boolean z;
            try {
                // A non-zero result enables logging. Any exception leaves logging off.
                z = ReflectionHelper.reflectIntProperty(StringDecoder.decode("")) != 0;
            } catch (Exception e) {
                z = false;
            }
            enabled = z;
        }
    }

    /**
     * The class is used only through static methods, and this constructor always throws.
     */
    public Logger() {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    /**
     * Writes each newline-separated line as its own log entry, prefixed by the label and a space,
     * so multi-line text keeps its shape in logcat. String.split drops trailing empty lines.
     */
    public static void printLines(int priority, String label, String message) {
        for (String line : message.split("\n")) {
            Log.println(priority, LogConfig.tagPrefix, label.concat(" ").concat(line));
        }
    }

    /**
     * Turns any value into text. Null becomes nullValue. Object arrays use Arrays.deepToString, so
     * nested arrays are expanded, and primitive arrays use the matching Arrays.toString.
     * Throwables become printed stack traces, Bundles and Intents go through IntentDumper, and
     * anything else uses toString.
     */
    public static String stringify(Object obj) {
        if (obj == null) {
            return nullValue;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof Object[]) {
                return Arrays.deepToString((Object[]) obj);
            }
            if (obj instanceof boolean[]) {
                return Arrays.toString((boolean[]) obj);
            }
            if (obj instanceof byte[]) {
                return Arrays.toString((byte[]) obj);
            }
            if (obj instanceof char[]) {
                return Arrays.toString((char[]) obj);
            }
            if (obj instanceof double[]) {
                return Arrays.toString((double[]) obj);
            }
            if (obj instanceof float[]) {
                return Arrays.toString((float[]) obj);
            }
            if (obj instanceof int[]) {
                return Arrays.toString((int[]) obj);
            }
            if (obj instanceof long[]) {
                return Arrays.toString((long[]) obj);
            }
            if (obj instanceof short[]) {
                return Arrays.toString((short[]) obj);
            }
            throw new IllegalArgumentException(StringDecoder.decode("") + String.valueOf(obj.getClass()));
        } else if (obj instanceof Throwable) {
            Throwable th = (Throwable) obj;
            StringWriter stringWriter2 = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter2);
            // Walks the cause chain, printing each throwable's stack trace into the same writer
            // until getCause returns null.
            while (true) {
                th.printStackTrace(printWriter);
                Throwable cause = th.getCause();
                if (cause == null) {
                    break;
                }
                th = cause;
            }
            printWriter.flush();
            return stringWriter2.toString();
        } else if (obj instanceof Bundle) {
            return IntentDumper.dumpBundle((Bundle) obj);
        } else {
            if (obj instanceof Intent) {
                return IntentDumper.dump((Intent) obj);
            }
            return obj.toString();
        }
    }

    /**
     * For example, 0x23 means priority 3 (Log.DEBUG) with format 32. Format 32 pretty-prints JSON,
     * 48 pretty-prints XML, and any other format uses stringify. The format applies only when
     * exactly one non-null object is passed. Several objects are listed one per line with their
     * index. A null array or a single null object leaves nullValue as the message.
     */
    public static void log(int i, String str, Object... objArr) {
        int i2;
        if (LogConfig.enabled) {
            // Low nibble is the log priority, high nibble the message format
            int priority = i & 15;
            String message = nullValue;
            if (objArr != null) {
                if (objArr.length == 1) {
                    Object obj = objArr[0];
                    if (obj != null) {
                        int format = i & 240;
                        if (format == 32) {
                            message = obj.toString();
                            try {
                                // Text starting with one decoded prefix is parsed as a JSON object
                                // and text starting with another as a JSON array. Both are
                                // re-indented by four spaces, and a parse error keeps the raw
                                // text.
                                if (message.startsWith(StringDecoder.decode(""))) {
                                    message = new JSONObject(message).toString(4);
                                } else if (message.startsWith(StringDecoder.decode(""))) {
                                    message = new JSONArray(message).toString(4);
                                }
                            } catch (JSONException e10) {
                                e10.printStackTrace();
                            }
                        } else if (format == 48) {
                            message = obj.toString();
                            try {
                                // The XML passes through an identity Transformer with two decoded
                                // output properties. The first match of a decoded pattern is then
                                // replaced by decoded text plus lineSeparator, and any failure
                                // keeps the raw text.
                                StreamSource streamSource = new StreamSource(new StringReader(message));
                                StreamResult streamResult = new StreamResult(new StringWriter());
                                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                                // Keep external DTDs and stylesheets from being loaded
                                try {
                                    // A factory that rejects these attributes throws
                                    // IllegalArgumentException. That is ignored so formatting
                                    // still goes ahead.
                                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                                } catch (IllegalArgumentException ignored) {
                                }
                                Transformer transformer = transformerFactory.newTransformer();
                                transformer.setOutputProperty(StringDecoder.decode(""), StringDecoder.decode(""));
                                transformer.setOutputProperty(StringDecoder.decode(""), StringDecoder.decode(""));
                                transformer.transform(streamSource, streamResult);
                                message = streamResult.getWriter().toString().replaceFirst(StringDecoder.decode(""), StringDecoder.decode("") + lineSeparator);
                            } catch (Exception e11) {
                                e11.printStackTrace();
                            }
                        } else {
                            message = stringify(obj);
                        }
                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    int length = objArr.length;
                    int i4 = 0;
                    while (i4 < length) {
                        Object obj2 = objArr[i4];
                        // Each line holds elementPrefix, decoded separators around the zero-based
                        // index, the stringified element and lineSeparator.
                        sb.append(elementPrefix).append(StringDecoder.decode("")).append(i4).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(stringify(obj2)).append(lineSeparator);
                        i4++;
                    }
                    message = sb.toString();
                }
            }
            // An empty message is replaced by emptyMessage before printing.
            String str6 = message.length() == 0 ? emptyMessage : message;
            // Scans for the first stack frame whose class is Logger, then reads the frame four
            // entries after it. If no Logger frame is found, the index -1 gives entry 3.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int length2 = stackTrace.length;
            int i5 = 0;
            while (true) {
                if (i5 >= length2) {
                    i2 = -1;
                    break;
                }
                StackTraceElement stackTraceElement = stackTrace[i5];
                if (Logger.class.getCanonicalName().equals(stackTraceElement.getClassName())) {
                    i2 = i5;
                    break;
                }
                i5++;
            }
            StackTraceElement stackTraceElement2 = stackTrace[i2 + 4];
            if (stackTraceElement2 != null) {
                String className = stackTraceElement2.getClassName();
                String simpleName = className.substring(className.lastIndexOf(StringDecoder.decode("")) + 1);
                String.format(StringDecoder.decode(""), stackTraceElement2.getMethodName(), simpleName, stackTraceElement2.getLineNumber());
            }
            String prefix = StringDecoder.decode("");
            String suffix = StringDecoder.decode("");
            String tag = LogConfig.tagPrefix;
            // The caller's tag, between a decoded prefix and suffix, becomes the label on every
            // line. The Android tag itself is always LogConfig.tagPrefix.
            String str7 = prefix + str + suffix;
            // Long messages are printed in chunks of 3000 characters
            int length3 = str6.length();
            // For example, 7000 characters print as two full chunks, 0–2999 and 3000–5999, and the
            // last 1000 characters are printed after the block. At exactly 6000 characters, the
            // method returns after the loop because nothing is left.
            int i7 = length3 / 3000;
            if (i7 > 0) {
                int i6 = 0;
                for (int chunk = 0; chunk < i7; chunk++) {
                    int i8 = i6 + 3000;
                    printLines(priority, str7, str6.substring(i6, i8));
                    i6 = i8;
                }
                if (i6 == length3) {
                    return;
                }
                str6 = str6.substring(i6, length3);
            }
            printLines(priority, str7, str6);
        }
    }
}
