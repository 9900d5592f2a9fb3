/*
 * Turns an SVG-style path string into an Android Path, building it once and copying the cached
 * result into the caller's Path on later calls. parsePathInto splits the text at command letters,
 * remembers the latest letter and passes each following run of numbers to applyPathCommand.
 * applyPathCommand issues the matching absolute or relative Path call. Both methods share
 * lastPoint and subpathStart, so H, V and close know where the pen is.
 */
package app.svga

import android.graphics.Path
import java.util.StringTokenizer
import media.graphics.FloatTriple

internal class SvgaPathParser(originValue: String) {
    /**
     * Commas become spaces because the argument tokenizer splits on spaces only, so "10,20" reads
     * as two numbers.
     */
    private val pathData =
        if (originValue.contains(",")) originValue.replace(",", " ") else originValue
    private var cachedPath: Path? = null
    private var lastPoint = FloatTriple(0f, 0f, 0f)
    /**
     * Set by M and m and copied back into lastPoint by Z and z, since closing returns the pen to
     * the subpath start.
     */
    private var subpathStart = FloatTriple(0f, 0f, 0f)
    /**
     * Tokens after the sixth are consumed but unused. A token that is not a number stops reading,
     * leaves the remaining values at 0 and still lets the command run. A letter with no branch
     * here leaves both the path and lastPoint unchanged.
     */
    private fun applyPathCommand(finalPath: Path, method: String, args: StringTokenizer) {
        var v0 = 0f
        var v1 = 0f
        var v2 = 0f
        var v3 = 0f
        var v4 = 0f
        var v5 = 0f
        var index = 0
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

        // lastPoint holds the current point across calls and is updated by every command. H
        // and V therefore take their other coordinate from it.

        if (method == "M") {
            finalPath.moveTo(v0, v1)
            lastPoint = FloatTriple(v0, v1, 0f);
            subpathStart = lastPoint
        } else if (method == "m") {
            finalPath.rMoveTo(v0, v1);
            // From lastPoint (10, 20), "m 5 5" leaves lastPoint at (15, 25).
            lastPoint = FloatTriple(
                lastPoint.x + v0,
                lastPoint.y + v1,
                0f
            );
            subpathStart = lastPoint
        }
        if (method == "L") {
            finalPath.lineTo(v0, v1);
            lastPoint = FloatTriple(v0, v1, 0f)
        } else if (method == "l") {
            finalPath.rLineTo(v0, v1);
            lastPoint = FloatTriple(lastPoint.x + v0, lastPoint.y + v1, 0f)
        }
        if (method == "C") {
            finalPath.cubicTo(v0, v1, v2, v3, v4, v5);
            // Only the end point, the fifth and sixth numbers, becomes the current point, and the
            // control points are dropped.
            lastPoint = FloatTriple(v4, v5, 0f)
        } else if (method == "c") {
            finalPath.rCubicTo(v0, v1, v2, v3, v4, v5);
            lastPoint = FloatTriple(lastPoint.x + v4, lastPoint.y + v5, 0f)
        }
        if (method == "Q") {
            finalPath.quadTo(v0, v1, v2, v3);
            lastPoint = FloatTriple(v2, v3, 0f)
        } else if (method == "q") {
            finalPath.rQuadTo(v0, v1, v2, v3);
            lastPoint = FloatTriple(lastPoint.x + v2, lastPoint.y + v3, 0f)
        }
        if (method == "H") {
            finalPath.lineTo(v0, lastPoint.y)
            lastPoint = FloatTriple(v0, lastPoint.y, 0f)
        } else if (method == "h") {
            finalPath.rLineTo(v0, 0f)
            lastPoint = FloatTriple(lastPoint.x + v0, lastPoint.y, 0f)
        }
        if (method == "V") {
            finalPath.lineTo(lastPoint.x, v0)
            lastPoint = FloatTriple(lastPoint.x, v0, 0f)
        } else if (method == "v") {
            finalPath.rLineTo(0f, v0)
            lastPoint = FloatTriple(lastPoint.x, lastPoint.y + v0, 0f)
        }
        if (method == "Z") {
            finalPath.close()
            lastPoint = subpathStart
        } else if (method == "z") {
            finalPath.close()
            lastPoint = subpathStart
        }
    }

    fun parsePathInto(toPath: Path) {
        // After the first successful build, the stored Path is only copied into toPath and the
        // string is never parsed again.
        var cachedPath = this.cachedPath;
        if (cachedPath != null) {
            toPath.set(cachedPath);
            return;
        }
        var finalPath = Path();
        // Letters are returned as tokens, so "M10 20L30 40z" yields "M", "10 20", "L", "30 40" and
        // "z".
        val tokenizer = StringTokenizer(pathData, "MLHVCSQRAZmlhvcsqraz", true);
        // 记录上一次的命令
        var lastCommand = "";
        while (tokenizer.hasMoreTokens()) {
            val segmentString = tokenizer.nextToken()
            if (segmentString.isEmpty()) {
                continue
            }
            if (PathCommands.commands().contains(segmentString)) {
                // The letter is only remembered here and is applied when the next numeric run
                // arrives. A run that comes before any letter is passed with an empty command,
                // which matches no branch.
                lastCommand = segmentString.toString();
                // 处理 close 命令
                if (segmentString == "Z" || segmentString == "z") {
                    // Close takes no numbers, so it runs at once with an empty tokenizer and every
                    // value stays 0.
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
