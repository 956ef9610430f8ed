// Stand-in for the crash reporting library's holder of build id mappings: only the field ApplicationExitInfo reads.
package app.model;

public class BuildIdMappingHolder {
    public Object value;
}
