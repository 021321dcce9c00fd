/* Stand-in for the maker's request callback (not served): the answer of a service call. */
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean isOk, String msg, T data);
}
