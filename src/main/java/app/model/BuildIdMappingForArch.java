/*
 * Immutable triple of an architecture, a library name and a build ID, compared field by field. All
 * three strings must be non-null for equals and hashCode to work. hashCode uses the same
 * multiply-by-1000003-then-XOR mixing as the exit info record, taking arch, then library, then
 * build ID.
 */
package app.model;

/**
 * A value type for grouping primitive Build ID Mapping data.
 */
public final class BuildIdMappingForArch extends BuildIdMappingBase {

    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdMappingForArch(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BuildIdMappingBase) {
            BuildIdMappingForArch that = (BuildIdMappingForArch) o;
            return this.arch.equals(that.arch)
                 && this.libraryName.equals(that.libraryName)
                 && this.buildId.equals(that.buildId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.arch.hashCode();
        h$ *= 1000003;
        h$ ^= this.libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= this.buildId.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Output reads, for example, BuildIdMappingForArch{arch=x, libraryName=y, buildId=z}.
        return new StringBuilder("BuildIdMappingForArch{arch=").append(arch)
                .append(", libraryName=").append(libraryName)
                .append(", buildId=").append(buildId).append("}").toString();
    }

}
