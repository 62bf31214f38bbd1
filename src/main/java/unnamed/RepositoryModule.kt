package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers each repository and data source that the use cases inject, with the implementation
 * that does its work.
 */
fun getRepositoryModule(): Module = module {
    single<CommerceRepository> { CommerceRepositoryImpl() }
}
