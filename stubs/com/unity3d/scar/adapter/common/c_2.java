// Stand-in for Unity SCAR's ads error handler (obfuscated c): records reported errors.
package com.unity3d.scar.adapter.common;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<String> errors = new ArrayList<>();

    public void a(String error) {
        errors.add(error);
    }
}
