/*
 * Converts an SVG-style path string into an android.graphics.Path. parsePathInto splits the string
 * into command letters and the number groups between them. It applies each group with the most
 * recent command through applyPathCommand, and closes on Z or z at once. The first full parse is
 * kept in cachedPath, and later calls copy that cached path into the caller's Path instead of
 * parsing again.
 */
package app.svga

import android.graphics.Path
import java.util.StringTokenizer
import media.graphics.FloatTriple

internal class SvgaPathParser(originValue: String) {
    /**
     * Commas become spaces so argument groups split on spaces alone; "M10,20L30,40" becomes "M10
     * 20L30 40".
     */
    private val pathData =
        if (originValue.contains(",")) originValue.replace(",", " ") else originValue
    private var cachedPath: Path? = null
    /**
     * Reads up to six floats from one number group into v0 to v5 in order; unused slots stay 0 and
     * tokens past the sixth are ignored. Lowercase commands call the relative Path methods, which
     * measure from the path's current point.
     */
    private fun applyPathCommand(finalPath: Path, method: String, args: StringTokenizer) {
        var v0 = 0f
        var v1 = 0f
        var v2 = 0f
        var v3 = 0f
        var v4 = 0f
        var v5 = 0f
        var index = 0
        // A token that fails to parse ends reading silently; values read before it are kept.
        try {
            while (args.hasMoreTokens()) {
                val argument = args.nextToken()
                if (argument.isEmpty()) {
                    continue
                }
                if (index == 0) {
                    v0 = argument.toFloat()
                }
                if (index == 1) {
                    v1 = argument.toFloat()
                }
                if (index == 2) {
                    v2 = argument.toFloat()
                }
                if (index == 3) {
                    v3 = argument.toFloat()
                }
                if (index == 4) {
                    v4 = argument.toFloat()
                }
                if (index == 5) {
                    v5 = argument.toFloat()
                }
                index+=1
            }
        } catch (e: Exception) {
        }

        var lastPoint = FloatTriple(0f, 0f, 0f)

        if (method == "M") {
            finalPath.moveTo(v0, v1)
            lastPoint = FloatTriple(v0, v1, 0f);
        } else if (method == "m") {
            finalPath.rMoveTo(v0, v1);
            lastPoint = FloatTriple(
                lastPoint.x + v0,
                lastPoint.y + v1,
                0f
            );
        }
        if (method == "L") {
            finalPath.lineTo(v0, v1);
        } else if (method == "l") {
            finalPath.rLineTo(v0, v1);
        }
        if (method == "C") {
            finalPath.cubicTo(v0, v1, v2, v3, v4, v5);
        } else if (method == "c") {
            finalPath.rCubicTo(v0, v1, v2, v3, v4, v5);
        }
        if (method == "Q") {
            finalPath.quadTo(v0, v1, v2, v3);
        } else if (method == "q") {
            finalPath.rQuadTo(v0, v1, v2, v3);
        }
        if (method == "H") {
            finalPath.lineTo(v0, lastPoint.y)
        } else if (method == "h") {
            finalPath.rLineTo(v0, 0f)
        }
        if (method == "V") {
            finalPath.lineTo(lastPoint.x, v0)
        } else if (method == "v") {
            finalPath.rLineTo(0f, v0)
        }
        if (method == "Z") {
            finalPath.close()
        } else if (method == "z") {
            finalPath.close()
        }
    }

    fun parsePathInto(toPath: Path) {
        var cachedPath = this.cachedPath;
        if (cachedPath != null) {
            toPath.set(cachedPath);
            return;
        }
        var finalPath = Path();
        // With returnDelims set to true, each command letter comes back as its own token; "M10
        // 20L30 40" yields M, "10 20", L, "30 40".
        val tokenizer = StringTokenizer(pathData, "MLHVCSQRAZmlhvcsqraz", true);
        // 记录上一次的命令
        var lastCommand = "";
        while (tokenizer.hasMoreTokens()) {
            val segmentString = tokenizer.nextToken()
            if (segmentString.isEmpty()) {
                continue
            }
            // A command token only updates lastCommand, except Z and z, which take no numbers and
            // close the path at once. Any other token is a number group for lastCommand; a group
            // before any command runs with an empty command that matches no branch.
            if (PathCommands.commands().contains(segmentString)) {
                lastCommand = segmentString.toString();
                // 处理 close 命令
                if (segmentString == "Z" || segmentString == "z") {
                    applyPathCommand(finalPath, segmentString.toString(), StringTokenizer("", ""))
                }
            } else {
                // 当遇到数字时，立即执行
                applyPathCommand(finalPath, lastCommand, StringTokenizer(segmentString, " "))
            }
        }
        this.cachedPath = finalPath
        toPath.set(finalPath)
    }
}
