package unnamed

/**
 * Start Koin.
 *
 * @param appDeclaration - application init DSL
 *
 * @return the started application instance
 */
fun startKoin(appDeclaration: p55.() -> Unit) = p55.c.a()
    .also { KoinHolder.startKoin(it) }
    .apply(appDeclaration)
    .apply { d() }
