package app.svga

/**
 * The SVG path command letters that SvgaPathParser's tokenizer splits on; any other token is a
 * command's numbers.
 */
internal object PathCommands {

    private val COMMANDS = "MLHVCSQRAZmlhvcsqraz".map { it.toString() }.toSet()

    fun commands(): Set<String> = COMMANDS
}
