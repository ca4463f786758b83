// Stand-in for the obfuscated start-up library, which no registry serves: nothing reads a result
// of r(Activity), so it does nothing.
package com.zenbevio.ul;

import android.app.Activity;

public class d
{
    public static void r(Activity activity)
    {
    }
}
