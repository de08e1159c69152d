package app.util

object JsonStringUtils {
    
    /**
     * Removes quotation marks from a string, also removes backslashes
     */
    fun unquote(jsonString: String): String {
        val result = jsonString
            .replace("\\", "")  // Remove backslashes
            .removeSurrounding("\"")  // Remove double quotes from ends
        
        // This strips one more quote layer. Input with three quotes on each side of abc comes out
        // as abc wrapped in one quote on each side.
        if (result.startsWith("\"\"") && result.endsWith("\"\"")) {
            return result.substring(1, result.length - 1)
        }
        
        return result
    }
}
