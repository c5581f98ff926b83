package app.request

/** accountService / userService / userChildService, each built fresh by the service factory. */
typealias RequestManager = app.device.DeviceInfoProvider
