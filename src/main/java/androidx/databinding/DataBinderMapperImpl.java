package androidx.databinding;

/**
 * The app-level mapper that the data binding compiler generates and DataBindingUtil loads by this
 * name: it merges the app's own mapper (which chains the library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.braviro.mobile.score.DataBinderMapperImpl());
    }
}
