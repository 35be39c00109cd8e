// Stand-in for Firebase datatransport's LogResponse: reads nextRequestWaitMillis.
package batch;

public final class LogResponse {
    public long waitMillis;

    public static LogResponse parse(java.io.Reader reader) throws java.io.IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[1024];
        for (int n; (n = reader.read(buf)) != -1; ) sb.append(buf, 0, n);
        LogResponse r = new LogResponse();
        try {
            r.waitMillis = Long.parseLong(new org.json.JSONObject(sb.toString()).optString("nextRequestWaitMillis", "0"));
        } catch (org.json.JSONException | NumberFormatException e) {
            throw new java.io.IOException(e);
        }
        return r;
    }
}
