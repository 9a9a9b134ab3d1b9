package unnamed

/**
 * The view models' HTTP helper; requests go through RxHttp, so it holds nothing.
 */
class Http
