/*
 * Maps the share names that content URIs carry to folders under one authority, and tests whether a
 * path lies inside a root.
 */
package app.provider

import java.io.File

/** The folders that a FileProvider shares under its authority, each by the name that content URIs carry. */
class PathStrategy(val authority: String, val roots: Map<String, File>) {
    /**
     * The slash after the trimmed root is required, so "/data/files2/a.pdf" is not under
     * "/data/files". A root of "/" trims to "", which makes every absolute path its child.
     */
    companion object {
        /** Whether path lies under root, e.g. "/data/files/a.pdf" under "/data/files" (root itself is no child). */
        @JvmStatic
        fun isChild(path: String, root: String): Boolean = path.startsWith(root.trimEnd('/') + "/")
    }
}
