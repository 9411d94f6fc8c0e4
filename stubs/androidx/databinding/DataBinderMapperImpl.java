// Stand-in for the mapper that the data binding compiler (a Gradle build step, not run by this
// Maven build) generates into androidx.databinding: DataBindingUtil loads it by this name, and it
// hands each layout to the mapper of the module that owns it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zendavia.jedy_core_sdk.DataBinderMapperImpl());
    }
}
