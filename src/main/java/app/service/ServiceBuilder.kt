package app.service

import android.app.Service
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder

/** Builds the service component; the app has no injected services. */
class ServiceBuilder : ServiceComponentBuilder {
    var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder = apply { this.service = service }

    override fun build(): ServiceComponent = object : ServiceComponent {}
}
