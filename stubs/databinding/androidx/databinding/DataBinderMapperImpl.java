// Stand-in for the class that the data-binding compiler generates for the app module (this build
// runs no annotation processing): DataBindingUtil looks it up under this name; it merges the
// mapper of the app's hand-written binding classes.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new v5.DataBinderMapperImpl());
    }
}
