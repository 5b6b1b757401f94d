/*
 * Tests the process and system helpers on Linux: setCriticality is checked through the
 * oom_score_adj file under /proc, and dumpSystemConfig through the text that slf4j-simple writes
 * to System.err, which logOf captures by swapping the stream. The tests start real processes, so
 * they need a Linux host with sleep and true available.
 */
package os

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Files
import java.nio.file.Path
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals

class OsTest {
    /** Runs [block] and returns what the slf4j-simple backend wrote to System.err meanwhile. */
    private fun logOf(block: () -> Unit): String {
        val err = System.err
        val out = ByteArrayOutputStream()
        // Autoflush makes each printed line reach the buffer as soon as it is written.
        System.setErr(PrintStream(out, true))
        try {
            block()
        } finally {
            // Restored in finally, so a block that throws still leaves System.err as it found it.
            System.setErr(err)
        }
        return out.toString()
    }

    private fun oomScoreAdj(process: Process) = Files.readString(Path.of("/proc/${process.pid()}/oom_score_adj")).trim()

    @Test
    fun `a non-critical process gets the highest OOM score adjustment, a critical one keeps its own`() {
        val process = ProcessBuilder("sleep", "30").start()
        try {
            val before = oomScoreAdj(process)
            process.setCriticality(true)
            // A critical mark should leave the value unchanged, so the test compares against the
            // reading taken before the call rather than against a fixed number.
            assertEquals(before, oomScoreAdj(process))
            process.setCriticality(false)
            // 1000 is the top of the kernel's range of -1000 to 1000, which makes the process the
            // first candidate when memory runs out.
            assertEquals("1000", oomScoreAdj(process))
        } finally {
            process.destroy()
        }
    }

    @Test
    fun `a process that has exited is logged, not thrown`() {
        val process = ProcessBuilder("true").start()
        // Once waitFor returns, the process's /proc entry no longer exists, which drives
        // setCriticality into its logged failure path.
        process.waitFor()
        assertContains(logOf { process.setCriticality(false) }, "Could not set OOM score adjustment for process ${process.pid()}")
    }

    @Test
    fun `dumpSystemConfig logs under SYSTEM the OS, JVM and on Linux processors and memory`() {
        val log = logOf { dumpSystemConfig() }
        for (line in listOf("SYSTEM - OS: Linux", "JVM: ", "JVM args: ", "Available processors: ", "Max memory: ")) {
            assertContains(log, line)
        }
    }
}
