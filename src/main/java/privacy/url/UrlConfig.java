/*
 * Holds the parts of one resolved statement URL, namely the key, version, region and path, plus a
 * timestamp and max age for which -1 means unset.
 */
package privacy.url;

public class UrlConfig {

    public String url;

    public String version;

    public String region;

    public String path;

    /**
     * The -1 default marks the value as unset, and copyFrom skips such values.
     */
    public long timestamp = -1;

    public long maxAge = -1;


    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setMaxAge(long maxAge) {
        this.maxAge = maxAge;
    }

    public long getMaxAge() {
        return maxAge;
    }

    /**
     * A null source is ignored. timestamp and maxAge are copied only when the source has them set,
     * so existing values survive. The four strings are copied unconditionally, nulls included.
     */
    public void copyFrom(UrlConfig source) {
        if (source == null) {
            return;
        }
        if (source.getTimestamp() != -1) {
            setTimestamp(source.getTimestamp());
        }
        if (source.getMaxAge() != -1) {
            setMaxAge(source.getMaxAge());
        }
        setUrl(source.getUrl());
        setVersion(source.getVersion());
        setRegion(source.getRegion());
        setPath(source.getPath());
    }
}
