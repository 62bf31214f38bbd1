/*
 * Declares route access with no behavior of its own; addRoute returns nothing, so its outcome can
 * reach callers only through the given ParseResultSink.
 */
package unnamed

interface RouteDataSource
{
    var routeIds:Set<String>


    val allRoutes:List<Route>

    fun saveRoute(route:Route)

    fun updateRoute(route:Route)

    fun addRoute(routeId:String, index:Int, route:Route, sink:ParseResultSink)

    fun deleteRoute(route:Route)

    fun filterRoutes(query:String, routes: List<RouteSummary>) : List<RouteSummary>
}
