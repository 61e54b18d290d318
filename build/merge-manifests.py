"""Merges the libraries' manifests into the app's, as the Android build's manifest merger does:
each library's permissions and <application> entries (providers, services, receivers, activities,
meta-data) join the app's; an entry declared again adds only its new children (meta-data). Usage: merge APP OUT AAR_DIR..."""
import sys
import xml.etree.ElementTree as ET

ANDROID = 'http://schemas.android.com/apk/res/android'
TOOLS = 'http://schemas.android.com/tools'
NAME = '{%s}name' % ANDROID
ET.register_namespace('android', ANDROID)


def load(path):
    return ET.parse(path).getroot()


def full_name(name, package):
    return package + name if name.startswith('.') else name


def prepare(element, package):
    for child in element.iter():
        for key in [k for k in child.attrib if k.startswith('{%s}' % TOOLS)]:
            del child.attrib[key]
        for key, value in child.attrib.items():
            child.set(key, value.replace('${applicationId}', package))


app_path, out_path, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
app = load(app_path)
package = app.get('package')
application = app.find('application')
entries = {full_name(e.get(NAME, ''), package): e for e in application}
permissions = {e.get(NAME) for e in app.findall('uses-permission')}
for aar in aars:
    lib = load(aar + '/AndroidManifest.xml')
    lib_package = lib.get('package')
    for permission in lib.findall('uses-permission'):
        if permission.get(NAME) not in permissions:
            permissions.add(permission.get(NAME))
            prepare(permission, package)
            app.insert(list(app).index(application), permission)
    lib_application = lib.find('application')
    if lib_application is None:
        continue
    for entry in lib_application:
        if not isinstance(entry.tag, str):
            continue
        name = full_name(entry.get(NAME, ''), lib_package)
        prepare(entry, package)
        if name in entries:
            known = {child.get(NAME) for child in entries[name]}
            entries[name].extend(c for c in entry if c.get(NAME) not in known)
            continue
        entry.set(NAME, name)
        entries[name] = entry
        application.append(entry)
ET.ElementTree(app).write(out_path, encoding='utf-8', xml_declaration=True)
