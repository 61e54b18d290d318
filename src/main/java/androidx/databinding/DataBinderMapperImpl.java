package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: it joins the app's mapper, which itself adds the
 * library's base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Kept package-private; the loader in androidx.databinding can still reach it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.telrorex.renewal.DataBinderMapperImpl());
    }
}
