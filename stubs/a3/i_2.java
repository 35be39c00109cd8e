// Stand-in for the media library's cache key factory: the data spec's key, else its uri.
package a3;

import app.datasource.DataSpec;

public interface i_2 {
    i_2 a = spec -> spec.key != null ? spec.key : spec.uri.toString();

    String a(DataSpec spec);
}
