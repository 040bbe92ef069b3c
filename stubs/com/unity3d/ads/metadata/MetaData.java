package com.unity3d.ads.metadata;

import android.content.Context;
import com.unity3d.ads.UnityAds;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Unity Ads SDK's metadata (com.unity3d.ads.metadata.MetaData), which carries
 * consent to the SDK: values set here are handed over on commit, and a commit lets initialization
 * complete (see UnityAds).
 */
public class MetaData {
    private final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public void commit() {
        UnityAds.commitMetaData(values);
    }
}
