// Stand-in for the androidx data-binding runtime (not served by the Maven registry), written for this project.
package androidx.databinding;

/** The app's mapper: the layouts of com.prilemex.peoplesyncclient and, through it, the libraries' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prilemex.peoplesyncclient.DataBinderMapperImpl());
    }
}
