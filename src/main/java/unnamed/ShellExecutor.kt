/*
 * Runs commands in an sh or su process. Each non-null command is written to the process's input
 * with a newline, followed by "exit". Standard output is read on the calling thread and standard
 * error on a second thread, so neither pipe can fill up and stall the shell. The exit code comes
 * from waitFor. The String and List overloads convert their input and call the array version.
 * isRoot reports whether su can run a command that exits with code 0.
 */
package unnamed

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader

object ShellExecutor {
    /**
     * result is the shell's exit code, or -1 when no commands were given or a failure happened
     * before the exit code was read.
     */
    class CommandResult(var result: Int, var successMsg: String?, var errorMsg: String?) {

        constructor(result: Int) : this(result, null,null)

    }

    @JvmStatic
    @kotlin.jvm.JvmOverloads
    fun execCmd(commands: Array<out String?>?, isRoot: Boolean, isNeedResultMsg: Boolean = true): CommandResult {
        var result = -1
        // With a null or empty array no process is started and both messages are null.
        if (commands == null || commands.isEmpty()) {
            return CommandResult(result,null,null)
        }
        var process: Process? = null
        var successResult: BufferedReader? = null
        var errorResult: BufferedReader? = null
        var successMsg: StringBuilder? = null
        var errorMsg: StringBuilder? = null
        var dos: DataOutputStream? = null
        try {
            process = Runtime.getRuntime().exec(if (isRoot) "su" else "sh")
            dos = DataOutputStream(process.outputStream)
            for (command in commands) {
                if (command == null) {
                    continue
                }
                dos.write(command.toByteArray())
                dos.writeBytes("\n")
                dos.flush()
            }
            // Without "exit" the shell keeps waiting for input, so the reads below would never
            // reach end of stream.
            dos.writeBytes("exit\n")
            dos.flush()
            successMsg = StringBuilder()
            errorMsg = StringBuilder()
            successResult = BufferedReader(InputStreamReader(process.inputStream))
            errorResult = BufferedReader(InputStreamReader(process.errorStream))
            // Both streams are read while the shell runs, stderr on its own thread.
            val errReader: BufferedReader = errorResult
            val errBuilder: StringBuilder = errorMsg
            val errThread = Thread {
                try {
                    var line: String?
                    while (errReader.readLine().also { line = it } != null) {
                        // Lines are joined without separators, so the output "a" and "b" becomes
                        // "ab"; the same holds for standard output below.
                        errBuilder.append(line)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            errThread.start()
            var s: String?
            while (successResult.readLine().also { s = it } != null) {
                successMsg.append(s)
            }
            // Joining before waitFor ensures errBuilder is complete before it is turned into the
            // result.
            errThread.join()
            result = process.waitFor()
            // Messages are cleared only here, so after an exception any text already collected is
            // still returned.
            if (!isNeedResultMsg) {
                successMsg = null
                errorMsg = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                dos?.close()
                successResult?.close()
                errorResult?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // destroy runs after the streams are closed, on both the success and failure paths.
            process?.destroy()
        }
        return CommandResult(result, successMsg?.toString(), errorMsg?.toString())
    }

    @JvmStatic
    @kotlin.jvm.JvmOverloads
    fun execCmd(command: String, isRoot: Boolean, isNeedResultMsg: Boolean = true): CommandResult {
        return execCmd(arrayOf(command), isRoot, isNeedResultMsg)
    }

    @JvmStatic
    @kotlin.jvm.JvmOverloads
    fun execCmd(commands: List<String>?, isRoot: Boolean, isNeedResultMsg: Boolean = true): CommandResult {
        return if (commands == null) execCmd(null as Array<String?>?, isRoot, isNeedResultMsg) else execCmd(commands.toTypedArray(), isRoot, isNeedResultMsg)
    }

    /**
     * Each read starts a new su process and blocks until it ends.
     */
    val isRoot: Boolean
        get() = execCmd("echo root", true, false).result == 0
}
