/*
 * Runs the serialization and process helpers end to end and prints what each one produces. It
 * round-trips a SpecType and a hook pattern through their companion serializers, then a
 * caller-defined struct descriptor through a Json configured with the reflective module. It then
 * prints four kinds of call-trace label and logs the system configuration. Finally it starts a
 * child process, marks it non-critical and reads its OOM score adjustment back from /proc.
 */
package example

import jalbetro.reflectivePolymorphicSerializersModule
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import os.dumpSystemConfig
import os.setCriticality
import report.calltrace.CVLReportLabel
import spec.cvlast.CVLCmd
import spec.cvlast.CVLExp
import spec.cvlast.CVLHookPattern
import spec.cvlast.SpecType
import spec.cvlast.typedescriptors.VMStructDescriptor
import java.nio.file.Files
import java.nio.file.Path

/** A caller's own type descriptor, written through the reflective polymorphic module. */
@Serializable
data class StructDescriptor(val name: String, val fields: List<String>) : VMStructDescriptor

fun main() {
    val specJson = Json.encodeToString(SpecType.serializer(), SpecType.Single.FromUser.SpecFile)
    println("SpecType: $specJson -> ${Json.decodeFromString(SpecType.serializer(), specJson)}")

    val hookJson = Json.encodeToString(CVLHookPattern.serializer(), CVLHookPattern.StoragePattern.Load())
    println("CVLHookPattern: $hookJson -> ${Json.decodeFromString(CVLHookPattern.serializer(), hookJson)}")

    // The plain Json has no registration for VMStructDescriptor subclasses, so this module's
    // default serializer is what lets an interface-typed value encode.
    val json = Json { serializersModule = reflectivePolymorphicSerializersModule }
    // Declaring the variable as the interface rather than StructDescriptor sends encodeToString
    // down the polymorphic path, which adds the type tag.
    val descriptor: VMStructDescriptor = StructDescriptor("Pair", listOf("a", "b"))
    val descriptorJson = json.encodeToString(descriptor)
    println("VMStructDescriptor: $descriptorJson -> ${json.decodeFromString<VMStructDescriptor>(descriptorJson)}")

    listOf(
        CVLReportLabel.Cmd(CVLCmd.Simple("assume balance > 0")),
        CVLReportLabel.Exp(CVLExp("balance + amount")),
        CVLReportLabel.IfCond(CVLExp("amount == 0")),
        CVLReportLabel.Message("transfer reverted")
    ).forEach { println("${it::class.simpleName} label: $it") }

    dumpSystemConfig()

    val child = ProcessBuilder("sleep", "5").start()
    child.setCriticality(false)
    // Reading /proc ties this step to Linux; OsTest expects the value 1000 after a non-critical
    // mark.
    println("oom_score_adj of child ${child.pid()}: ${Files.readString(Path.of("/proc/${child.pid()}/oom_score_adj")).trim()}")
    // Ends the sleep early instead of leaving it running after main returns.
    child.destroy()
}
