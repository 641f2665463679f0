// Bridge: z3.g_2 is the obfuscated name of androidx.navigation.NavArgs (the Safe Args arguments
// interface) in the decompiled code; it adds nothing to it.
package z3;

import androidx.navigation.NavArgs;

public interface g_2 extends NavArgs {
}
