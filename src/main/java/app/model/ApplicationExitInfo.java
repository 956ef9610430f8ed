/*
 * Immutable record of one process exit: process id and name, a reason code, importance, two memory
 * sizes, a timestamp, an optional trace file path and an optional build-ID mapping holder. Every
 * field is final and set once by the single constructor, so an instance can serve as a map key or
 * set member. equals, hashCode and toString all read the same nine fields. hashCode is built to
 * agree with equals, including for the mapping holder, which both compare by its wrapped value
 * rather than by identity.
 */
package app.model;

/**
 * A value type for grouping primitive Exit Info data.
 */
public final class ApplicationExitInfo extends ExitInfoBase {

    public final int pid;
    public final String processName;
    public final int reasonCode;
    public final int importance;
    public final long pss;
    public final long rss;
    public final long timestamp;
    public final String traceFile;
    public final BuildIdMappingHolder buildIdMappingForArch;

    public ApplicationExitInfo(
            int pid,
            String processName,
            int reasonCode,
            int importance,
            long pss,
            long rss,
            long timestamp,
            String traceFile,
            BuildIdMappingHolder buildIdMappingForArch) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappingForArch = buildIdMappingForArch;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Primitive fields compare with ==, and processName with equals. The two optional fields
        // count two nulls as equal, and two mapping holders match when their value fields are
        // equal.
        if (o instanceof ExitInfoBase) {
            ApplicationExitInfo that = (ApplicationExitInfo) o;
            return this.pid == that.pid
                 && this.processName.equals(that.processName)
                 && this.reasonCode == that.reasonCode
                 && this.importance == that.importance
                 && this.pss == that.pss
                 && this.rss == that.rss
                 && this.timestamp == that.timestamp
                 && (this.traceFile == null ? that.traceFile == null : this.traceFile.equals(that.traceFile))
                 && (this.buildIdMappingForArch == null ? that.buildIdMappingForArch == null : this.buildIdMappingForArch.value.equals(that.buildIdMappingForArch.value));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying the running hash by the prime 1000003 and then
        // XOR-ing in the field's hash, so field order matters. With pid 0, the first step turns 1
        // into 1000003 and the XOR leaves it unchanged.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.pid;
        h$ *= 1000003;
        h$ ^= this.processName.hashCode();
        h$ *= 1000003;
        h$ ^= this.reasonCode;
        h$ *= 1000003;
        h$ ^= this.importance;
        h$ *= 1000003;
        // A long is folded to 32 bits by XOR-ing its high half into its low half, and the compound
        // assignment then narrows the result to int. For example, pss 0x1_00000002 contributes 1 ^
        // 0x1_00000002, whose low 32 bits are 3.
        h$ ^= (this.pss >>> 32) ^ this.pss;
        h$ *= 1000003;
        h$ ^= (this.rss >>> 32) ^ this.rss;
        h$ *= 1000003;
        h$ ^= (this.timestamp >>> 32) ^ this.timestamp;
        h$ *= 1000003;
        h$ ^= (this.traceFile == null) ? 0 : this.traceFile.hashCode();
        h$ *= 1000003;
        // Hashes the wrapped value, which is what equals compares.
        h$ ^= (this.buildIdMappingForArch == null) ? 0 : this.buildIdMappingForArch.value.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Null optional fields print as "null", and the mapping holder prints through its own
        // toString.
        return "ApplicationExitInfo{"
             + "pid=" + pid + ", "
             + "processName=" + processName + ", "
             + "reasonCode=" + reasonCode + ", "
             + "importance=" + importance + ", "
             + "pss=" + pss + ", "
             + "rss=" + rss + ", "
             + "timestamp=" + timestamp + ", "
             + "traceFile=" + traceFile + ", "
             + "buildIdMappingForArch=" + buildIdMappingForArch
             + "}";
    }

}
